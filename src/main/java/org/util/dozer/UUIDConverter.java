package org.util.dozer;

import java.util.UUID;

import org.dozer.DozerConverter;

/**
 * 扩展UUID属性拷贝，采用Dozer框架的转换器进行数据拷贝。
 */
public class UUIDConverter extends DozerConverter<UUID, UUID> {

	public UUIDConverter() {
		super(UUID.class, UUID.class);
	}

	@Override
	public UUID convertFrom(UUID source, UUID destination) {
		// Builds a new UUID with the same value; a null source yields null.
		return source == null ? null : UUID.fromString(source.toString());
	}

	@Override
	public UUID convertTo(UUID source, UUID destination) {
		return source == null ? null : UUID.fromString(source.toString());
	}
}
